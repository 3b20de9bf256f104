// Stand-in for Amazon's in-app purchasing SDK.
package com.amazon.inapp.purchasing;

public record Offset(String value) {}

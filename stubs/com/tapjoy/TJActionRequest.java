// Stand-in for the Tapjoy SDK's action request; the app only passes it along.
package com.tapjoy;

public interface TJActionRequest {
}

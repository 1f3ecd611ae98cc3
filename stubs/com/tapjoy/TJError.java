// Stand-in for the Tapjoy SDK's error: a message.
package com.tapjoy;

public class TJError {
    public String message;
}

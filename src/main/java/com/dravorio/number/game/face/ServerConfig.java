/*
 * Holds app-wide server, contact, SDK key and API credential strings. All of them are filled once,
 * in the static initializer, when the class is first used.
 */
package com.dravorio.number.game.face;

public class ServerConfig {

    public static String serverHostA;
    public static String feedbackEmail;
    public static String serverPathA;
    public static String serverPathB;
    public static String tapjoySdkKey;

    public static String ironSourceAppKey;
    /**
     * PORT and the api fields are final and set only in the static block. The other fields are
     * mutable public statics that any code can reassign.
     */
    public static final String PORT;

    public static final String apiKeyName;
    public static final String apiKeyValue;
    public static final String apiSecretName;
    public static final String apiSecretValue;
    public static final String apiTokenName;

    static {
        apiKeyName = strings.StringDecoder.decode(new byte[]{}, "");
        apiKeyValue = strings.StringDecoder.decode(new byte[0], "");
        apiSecretName = strings.StringDecoder.decode(new byte[]{}, "");
        apiSecretValue = strings.StringDecoder.decode(new byte[]{}, "");
        apiTokenName = strings.StringDecoder.decode(new byte[]{}, "");

        serverHostA = strings.StringDecoder.decode(new byte[]{},
                "");
        feedbackEmail = strings.StringDecoder.decode(new byte[]{},
                "");
        serverPathA = strings.StringDecoder.decode(new byte[]{}, "");
        serverPathB = strings.StringDecoder.decode(new byte[]{}, "");
        tapjoySdkKey = strings.StringDecoder.decode(new byte[]{}, "");
        ironSourceAppKey = strings.StringDecoder.decode(new byte[]{}, "");
        // The port is kept as text: 8006 becomes the string 8006.
        PORT = String.valueOf(8006);

        // This check runs during class initialization, so AppUtils must be usable when
        // ServerConfig first loads. When isStubbed returns false, tapjoySdkKey is replaced by a
        // second decode.
        if (!AppUtils.isStubbed()) {
            tapjoySdkKey = strings.StringDecoder.decode(new byte[]{},
                    "");
        }

    }
}

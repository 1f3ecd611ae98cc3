package com.dravorio.number.game.face;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public class AdConfig {
    public static final String sdkKeyOne = StringDecoder.decode(new byte[]{}, "");
    public static final String sdkKeyTwo = StringDecoder.decode(new byte[]{}, "");
    public static final String sdkKeyThree = StringDecoder.decode(new byte[]{}, "");
    public static int[] levelCountsA = new int[]{5};

    public static int[] levelCountsB = new int[]{5};
    public static int[] levelCountsC = new int[]{5};
    public static int[] levelCountsD = new int[]{5};


    public static class MediationIdsC {
        public static Map<String, String> bannerIds = new HashMap<>();
        public static Map<String, String> interstitialIds = new HashMap<>();
        public static Map<String, String> rewardIds = new HashMap<>();

        static {
            bannerIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            interstitialIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            rewardIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static class MediationIdsE {
        public static Map<String, String> bannerIds = new HashMap<>();
        public static Map<String, String> interstitialIds = new HashMap<>();
        public static Map<String, String> rewardIds = new HashMap<>();

        static {
            bannerIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            interstitialIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            rewardIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static class MediationIdsA {
        public static Map<String, String> bannerIds = new HashMap<>();
        public static Map<String, String> interstitialIds = new HashMap<>();
        public static Map<String, String> rewardIds = new HashMap<>();

        static {
            bannerIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            interstitialIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            rewardIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static class MediationIdsB {
        public static Map<String, String> bannerIds = new HashMap<>();
        public static Map<String, String> interstitialIds = new HashMap<>();
        public static Map<String, String> rewardIds = new HashMap<>();

        static {
            bannerIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            interstitialIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            rewardIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static class MediationIdsD {
        public static Map<String, String> bannerIds = new HashMap<>();
        public static Map<String, String> interstitialIds = new HashMap<>();
        public static Map<String, String> rewardIds = new HashMap<>();

        static {
            bannerIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            interstitialIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            rewardIds.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }
}

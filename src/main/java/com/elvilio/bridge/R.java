package com.elvilio.bridge;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int net_error = 2131821221;

        private string() {
        }
    }
}

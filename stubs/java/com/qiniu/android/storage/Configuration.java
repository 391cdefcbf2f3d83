// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.Configuration): the upload settings.
package com.qiniu.android.storage;

public final class Configuration {
    final int responseTimeout;

    private Configuration(Builder builder) {
        this.responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int responseTimeout = 60;

        /** Seconds to wait for the answer. */
        public Builder responseTimeout(int timeout) {
            this.responseTimeout = timeout;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}

// Stand-in for com.twitter.sdk.android:tweet-composer (not served): show() offers the tweet's
// text (with the URL after it) and image to any app that accepts an ACTION_SEND share.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

/**
 * show() sends a plain ACTION_SEND that any app may take. The library instead opens the Twitter
 * app's composer, or the web composer when the app is missing.
 */
public class TweetComposer {

    public static class Builder {

        private final Context mContext;
        private String mText;
        private Uri mImageUri;
        private URL mUrl;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        public Builder image(Uri imageUri) {
            mImageUri = imageUri;
            return this;
        }

        public Builder url(URL url) {
            mUrl = url;
            return this;
        }

        public void show() {
            StringBuilder text = new StringBuilder(mText == null ? "" : mText);
            if (mUrl != null) {
                text.append(text.length() > 0 ? " " : "").append(mUrl);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            if (mImageUri != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, mImageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
            }
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }
}

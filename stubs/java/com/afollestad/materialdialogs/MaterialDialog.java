// Stand-in for material-dialogs (com.afollestad.material-dialogs:core): the served 0.9.6.0 needs the pre-AndroidX
// support libraries, which cannot sit beside AndroidX here.
// An android.app.AlertDialog showing the title, the content, a horizontal ProgressBar when progress() was set,
// and the positive button.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends AlertDialog {
    private final TextView content;
    private ProgressBar progressBar;
    private TextView minMax;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private MaterialDialog(final Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding / 2, padding, 0);
        content = new TextView(context);
        content.setGravity(builder.contentGravity.getGravityInt());
        content.setText(builder.content);
        layout.addView(content);
        if (builder.progressMax >= 0) {
            // An indeterminate dialog also gets a horizontal bar here, whereas material-dialogs
            // shows a circular one unless progressIndeterminateStyle(true) is set.
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            layout.addView(progressBar);
            if (builder.showMinMax) {
                minMax = new TextView(context);
                layout.addView(minMax);
                setProgress(0);
            }
        }
        setView(layout);
        setTitle(builder.title);
        setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> {
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
    }

    public void setContent(CharSequence text) {
        content.setText(text);
    }

    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            if (minMax != null) {
                minMax.setText(progressBar.getProgress() + "/" + progressBar.getMax());
            }
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private GravityEnum contentGravity = GravityEnum.START;
        private boolean indeterminate;
        private int progressMax = -1;
        private boolean showMinMax;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.indeterminate = indeterminate;
            this.progressMax = max;
            this.showMinMax = showMinMax;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}

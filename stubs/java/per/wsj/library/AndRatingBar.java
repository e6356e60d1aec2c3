// Stand-in for AndRatingBar (per.wsj.library:AndRatingBar), not served by the Maven registry here.
// The real class is a RatingBar with custom star drawables; this one keeps the platform look.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

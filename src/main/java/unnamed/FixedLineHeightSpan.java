/*
 * Gives every line the span covers a fixed pixel height, keeping the descent's share of the font's
 * original height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

	  public final float lineHeight;

	  public FixedLineHeightSpan(float lineHeight) {
	    this.lineHeight = lineHeight;
	  }

	  @Override
	  public final void chooseHeight(
	      CharSequence text,
	      int start,
	      int end,
	      int spanstartv,
	      int v,
	      Paint.FontMetricsInt fm) {
	    int originalHeight = fm.descent - fm.ascent;
	    // A zero or negative font height leaves the metrics untouched and also avoids dividing by
	    // zero.
	    if (originalHeight <= 0) {
	      return;
	    }
	    // Example: ascent -20 and descent 5 give a height of 25. With lineHeight 29.5 the target
	    // is 30, the descent becomes ceil(5*30/25)=6, and the ascent becomes 6-30=-24.
	    int targetHeight = (int) (float) Math.ceil(lineHeight);
	    double ratio = (double) fm.descent * (targetHeight * 1.0f / originalHeight);
	      fm.descent = (int) Math.ceil(ratio);
	    fm.ascent  = fm.descent - targetHeight;
	  }
	}

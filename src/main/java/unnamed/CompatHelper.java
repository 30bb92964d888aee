/*
 * Static helpers that forward one call each: they fetch a BinderHost's binder, set a TextPaint's
 * font variation settings or clear them by passing null, and mark a TextInputLayout with 1,
 * Android's IMPORTANT_FOR_AUTOFILL_YES.
 */
package unnamed;

import android.os.IBinder;
import android.text.TextPaint;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CompatHelper {
	public static IBinder getBinder(BinderHost host) {
		return host.getBinder();
	}

	public static void clearFontVariation(TextPaint paint) {
		paint.setFontVariationSettings(null);
	}

	public static void setFontVariation(TextPaint paint, String fontVariationSettings) {
		paint.setFontVariationSettings(fontVariationSettings);
	}

	public static void setImportantForAutofillYes(TextInputLayout textInputLayout) {
		textInputLayout.setImportantForAutofill(1);
	}
}

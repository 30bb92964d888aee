/*
 * Kotlin types for the window-layout data a foldable device reports. The raw form gives display
 * features with integer type and state codes. The parsed form keeps bounds as plain edges and
 * keeps type and state as FoldPosture values. WindowMetricsUtil reads window bounds from the
 * default display.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

/** The window extensions' DisplayFeature: a feature of the display and its bounds. */
interface DisplayFeature {
    fun getBounds(): Rect
}

/** The window extensions' FoldingFeature: a fold (type 1) or hinge (2), flat (state 1) or half opened (2). */
class FoldingFeature(private val rect: Rect, private val foldType: Int, private val foldState: Int) : DisplayFeature {
    /**
     * Returns a copy, so a caller that changes the returned rect cannot alter the feature's own
     * bounds.
     */
    override fun getBounds(): Rect = Rect(rect)
    fun getType(): Int = foldType
    fun getState(): Int = foldState
}

/** The window extensions' WindowLayoutInfo: the display features the device reports for a window. */
class WindowLayoutInfo(private val features: List<DisplayFeature>) {
    fun getDisplayFeatures(): List<DisplayFeature> = features
}

/** androidx.window.layout.WindowLayoutInfo: the folding features of a window. */
class FoldLayoutInfo(val displayFeatures: List<FoldLayout>)

/** androidx.window's HardwareFoldingFeature: where the fold lies, its kind and its state. */
class FoldLayout(val bounds: FoldBounds, val type: FoldPosture, val state: FoldPosture)

/** androidx.window.core.Bounds: a feature's edges. */
class FoldBounds(rect: Rect) {
    /**
     * The edges are copied once at construction, so later changes to the passed rect never reach
     * these bounds.
     */
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
}

/** FoldingFeature's Type (fold, hinge) and State (flat, half opened). */
enum class FoldPosture { FOLD, HINGE, FLAT, HALF_OPENED }

/** androidx.window's WindowMetricsCalculator before API 30: the window's bounds from its display. */
object WindowMetricsUtil {
    /**
     * Fills a fresh Rect with the size the default display's getRectSize reports.
     */
    fun legacyWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        // The suppression is needed because both defaultDisplay and getRectSize are deprecated.
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRectSize(bounds)
        return bounds
    }
}

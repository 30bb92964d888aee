/*
 * Converts a window layout description into a FoldLayoutInfo that holds only folding features able
 * to split the current window. mapLayoutInfo walks the display features and keeps what
 * mapFoldingFeature returns. mapFoldingFeature compares each feature's bounds with the window
 * bounds from computeWinMetrics, which picks how to read them by platform level. The object keeps
 * no state, so its calls can come in any order.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import java.lang.reflect.InvocationTargetException

object WindowFoldHelper {
    fun mapLayoutInfo(activity: Activity, windowInfo: WindowLayoutInfo): FoldLayoutInfo {
        val features: List<DisplayFeature> = windowInfo.getDisplayFeatures()
        val resultFeatures = ArrayList<FoldLayout>()
        // Features that are not FoldingFeature, and folding features rejected by
        // mapFoldingFeature, are dropped. An empty feature list gives an empty FoldLayoutInfo.
        for (displayFeature in features) {
            val folding: FoldLayout? = if (displayFeature is FoldingFeature) {
                mapFoldingFeature(activity, displayFeature)
            } else {
                null
            }
            if (folding == null) {
                continue
            }
            resultFeatures.add(folding)
        }
        return FoldLayoutInfo(resultFeatures)
    }

    fun mapFoldingFeature(
        activity: Activity,
        foldingFeature: FoldingFeature
    ): FoldLayout? {
        // Any type or state code other than 1 or 2 rejects the feature with null.
        val posture =
            when (foldingFeature.getType()) {
                1 -> FoldPosture.FOLD
                2 -> FoldPosture.HINGE
                else -> return null
            }
        val state =
            when (foldingFeature.getState()) {
                1 -> FoldPosture.FLAT
                2 -> FoldPosture.HALF_OPENED
                else -> return null
            }
        val featureBounds = foldingFeature.getBounds()
        val left = featureBounds.left
        val top = featureBounds.top
        val right = featureBounds.right
        val bottom = featureBounds.bottom
        val winBounds = computeWinMetrics(activity)
        val winLeft = winBounds.left
        val winTop = winBounds.top
        val winRight = winBounds.right
        val winBottom = winBounds.bottom
        val winMetrics = Rect(winLeft, winTop, winRight, winBottom)
        val featureHeight = bottom - top
        val featureWidth = right - left
        // A feature with zero width and zero height is rejected. A feature with only one zero
        // side, such as a thin line, is still checked.
        if (featureHeight != 0 || featureWidth != 0) {
            // The feature must span the full window width or height without covering the whole window.
            val heightMatch = featureWidth == winMetrics.width() || featureHeight == winMetrics.height()
            val bothSmaller = featureWidth < winMetrics.width() && featureHeight < winMetrics.height()
            val bothFull = featureWidth == winMetrics.width() && featureHeight == winMetrics.height()
            // Example with a 1080 by 2000 window: a vertical line at x 540 that is 0 wide and 2000
            // high matches the height and is kept. A 1080 by 2000 feature covers the whole window
            // and is dropped. A 200 by 300 feature matches neither side and is dropped.
            if (heightMatch && !bothSmaller && !bothFull) {
                // The returned bounds are read again from the feature, not taken from the local
                // copies above.
                val foldBounds = FoldBounds(foldingFeature.getBounds())
                return FoldLayout(foldBounds, posture, state)
            }
        }
        return null
    }

    private fun computeWinMetrics(activity: Activity): Rect {
        var outMetrics: Rect
        // API 30 and above read the bounds straight from the current window metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            outMetrics = activity.getWindowManager().getCurrentWindowMetrics().getBounds()
        } else if (Build.VERSION.SDK_INT >= 29) {
            val resources = activity.getResources()
            val configuration = resources.getConfiguration()
            // Reads the bounds from the hidden windowConfiguration of the configuration.
            try {
                val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                field.setAccessible(true)
                val windowConfigObj = field.get(configuration)
                val cls: Class<*> = windowConfigObj.javaClass
                val method = cls.getDeclaredMethod("getBounds")
                val boundsObj = method.invoke(windowConfigObj)
                outMetrics = Rect(boundsObj as Rect)
            } catch (e: NoSuchFieldException) {
                Log.w("tk1", e)
                outMetrics = WindowMetricsUtil.legacyWindowBounds(activity)
            } catch (e2: NoSuchMethodException) {
                Log.w("tk1", e2)
                outMetrics = WindowMetricsUtil.legacyWindowBounds(activity)
            } catch (e3: IllegalAccessException) {
                Log.w("tk1", e3)
                outMetrics = WindowMetricsUtil.legacyWindowBounds(activity)
            } catch (e4: InvocationTargetException) {
                Log.w("tk1", e4)
                outMetrics = WindowMetricsUtil.legacyWindowBounds(activity)
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            outMetrics = WindowMetricsUtil.legacyWindowBounds(activity)
        } else {
            // Below API 28 the rect starts at the origin and takes the default display's size.
            outMetrics = Rect()
            val display = activity.getWindowManager().getDefaultDisplay()
            display.getRectSize(outMetrics)
            // In multi-window mode the size from getRectSize is used as is.
            if (!activity.isInMultiWindowMode()) {
                // Adds the navigation bar back when it fills the gap to the real display size.
                val realSize = Point()
                display.getRealSize(realSize)
                val resources2 = activity.getResources()
                // A missing navigation_bar_height resource gives id 0 and a bar height of 0.
                val navBarHeightId = resources2.getIdentifier("navigation_bar_height", "dimen", "android")
                val navBarHeight =
                    if (navBarHeightId > 0) {
                        resources2.getDimensionPixelSize(navBarHeightId)
                    } else {
                        0
                    }
                // Example: a size of 1080 by 1794, a bar of 126 and a real height of 1920 make
                // bottom 1920. The width is extended instead only when the bar fills the
                // horizontal gap.
                if (outMetrics.bottom + navBarHeight == realSize.y) {
                    outMetrics.bottom = outMetrics.bottom + navBarHeight
                } else if (outMetrics.right + navBarHeight == realSize.x) {
                    outMetrics.right = outMetrics.right + navBarHeight
                }
            }
        }
        return outMetrics
    }
}

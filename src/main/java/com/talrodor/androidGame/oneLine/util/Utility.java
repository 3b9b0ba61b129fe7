/*
 * Numeric helpers for colour channels and angles.
 */
package com.talrodor.androidGame.oneLine.util;

public class Utility {
    public static float getHexToRgbFloat(int hex) {
        return hex / 255f;
    }

    public static float getDegree(float x1, float y1, float x2, float y2) {
        float dy = (y2 - y1);
        float dx = (x2 - x1);

        float rad = (float) Math.atan2(dx, dy);
        float degree = (float) (rad * 180 / Math.PI);

        // With the swapped atan2 arguments, a direction along +x gives 0 and along +y gives 90.
        return 90.0f - degree;
    }
}

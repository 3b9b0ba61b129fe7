/*
 * Draws a filled triangle marker at x, y, rotated by degree about the z axis, using the same
 * batch-pause pattern as the other actors. The colour is fixed at construction and the actor
 * ignores touches. plusDegree adds to the rotation.
 */
package com.talrodor.androidGame.oneLine.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.talrodor.androidGame.oneLine.util.Utility;

public class TriangleActor extends Actor {

    ShapeRenderer renderer;
    float x, y;
    float degree;

    public TriangleActor(ShapeRenderer renderer, float x, float y, float degree) {
        this.renderer = renderer;

        set(x, y, degree);
        setColor(1f, Utility.getHexToRgbFloat(102), Utility.getHexToRgbFloat(204), 1f);
        setTouchable(Touchable.disabled);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw(batch);
    }

    public void draw(Batch batch) {
        batch.end();
        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(getColor());
        renderer.identity();
        // Translating before rotating makes the triangle spin about its own position instead of
        // the world origin.
        renderer.translate(x, y, 0);
        renderer.rotate(0, 0, 1, degree);
        // The tip is at (12, 0) and the base at x = -15 spans y from -17 to 17, so at degree 0 the
        // triangle points along +x.
        renderer.triangle(-15,-17,12,0,-15,17);
        renderer.end();
        batch.begin();
    }

    public void set(float x, float y, float degree) {
        this.x = x;
        this.y = y;
        this.degree = degree;
    }

    /**
     * The angle builds up without wrapping; for example, 350 plus 20 gives 370, which looks the
     * same as 10.
     */
    public void plusDegree(float degree) {
        this.degree += degree;

    }
}

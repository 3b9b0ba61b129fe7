/*
 * Draws a straight line between the centres of two CircleActors. Its colour shows how many passes
 * remain in overlapCount. overlap spends one pass and recolours the line, and equals tests whether
 * a stroke between two circles matches this line under its direction rule. The actor is not
 * touchable, so touches reach the circles beneath it. It can also hold a TriangleActor that
 * callers attach.
 */
package com.talrodor.androidGame.oneLine.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.talrodor.androidGame.oneLine.util.Utility;

public class LineActor extends Actor {

    ShapeRenderer renderer;
    public CircleActor circleActor1;
    public CircleActor circleActor2;
    /**
     * Passes left on this line. overlap never takes it below zero.
     */
    public int overlapCount;
    /**
     * Direction 0 accepts only circleActor1 to circleActor2, 1 accepts only the reverse, and any
     * other value accepts either order.
     */
    public int direction;
    TriangleActor triangleActor;

    public LineActor(ShapeRenderer renderer, CircleActor circleActor1, CircleActor circleActor2, int overlapCount, int direction) {
        this.renderer = renderer;
        set(circleActor1, circleActor2, overlapCount, direction);
        // Colour is set after set() because lineColor reads overlapCount.
        lineColor();
        setTouchable(Touchable.disabled);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw(batch);
    }

    public void draw(Batch batch) {
        batch.end();
        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.begin(ShapeRenderer.ShapeType.Line);
        renderer.setColor(getColor());
        renderer.identity();
        // The endpoints are read from the circles on every frame, so moving a circle through its
        // set moves the line with no call here.
        renderer.line(circleActor1.x, circleActor1.y, circleActor2.x, circleActor2.y);
        renderer.end();
        batch.begin();
    }

    public void set(CircleActor circleActor1, CircleActor circleActor2, int overlapCount, int direction) {
        this.circleActor1 = circleActor1;
        this.circleActor2 = circleActor2;
        this.overlapCount = overlapCount;
        this.direction = direction;
    }

    public void overlap() {
        // The guard keeps the count at zero, but the colour is still refreshed.
        if (overlapCount > 0)
            overlapCount--;
        lineColor();
    }

    private void lineColor() {
        // Counts 0 to 4 each have their own colour, and every count above 4 shares the grey.
        if (overlapCount == 0)
            setColor(1f, Utility.getHexToRgbFloat(165), 0f, 1f);//라인 기본색깔
        else if (overlapCount == 1)
            setColor(new Color(Utility.getHexToRgbFloat(131), Utility.getHexToRgbFloat(70), Utility.getHexToRgbFloat(131), 1f)); //자주 보라색
        else if (overlapCount == 2)
            setColor(new Color(Utility.getHexToRgbFloat(150), Utility.getHexToRgbFloat(165), 1f, 1f)); // 파란 보라색
        else if (overlapCount == 3)
            setColor(new Color(Utility.getHexToRgbFloat(51), Utility.getHexToRgbFloat(168), Utility.getHexToRgbFloat(106), 1f));//녹색
        else if (overlapCount == 4)
            setColor(new Color(0.5f, 0.5f, 0.1f, 1f));//노른자
        else//기타
            setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
    }

    /**
     * This overload compares circle references and does not override Object.equals. Example for a
     * line from A to B: with direction 1, equals(B, A) is true and equals(A, B) is false; with
     * direction 2, both are true.
     */
    public boolean equals(CircleActor circleActor1, CircleActor circleActor2) {
        boolean reBoolean = false;
        if (direction == 0) {
            if (this.circleActor1 == circleActor1 && this.circleActor2 == circleActor2)
                reBoolean = true;
        } else if (direction == 1) {
            if (this.circleActor1 == circleActor2 && this.circleActor2 == circleActor1)
                reBoolean = true;
        } else {
            if (this.circleActor1 == circleActor1 && this.circleActor2 == circleActor2)
                reBoolean = true;
            else if (this.circleActor1 == circleActor2 && this.circleActor2 == circleActor1)
                reBoolean = true;
        }
        return reBoolean;
    }


    public TriangleActor getTriangle() {
        return triangleActor;
    }

    public void setTriangle(TriangleActor triangleActor) {
        this.triangleActor = triangleActor;
    }
}

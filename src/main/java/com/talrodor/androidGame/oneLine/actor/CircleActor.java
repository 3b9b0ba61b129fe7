/*
 * Draws one circle as a filled ShapeRenderer shape inside a scene2d stage, and colours it by the
 * first rule field that is set. The constructor stores every field, places the actor through set,
 * then picks a colour flag by fixed priority. Each draw pauses the stage Batch, draws the circle
 * with the renderer and resumes the batch. The actor's hit bounds reach 12 units beyond the
 * visible radius on every side, so touches just outside the circle still land on it.
 */
package com.talrodor.androidGame.oneLine.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CircleActor extends Actor {

    ShapeRenderer renderer;

    /**
     * Circle centre used for drawing. It is kept apart from the Actor's own getX/getY, which hold
     * the lower-left corner of the enlarged hit box.
     */
    public float x;
    public float y;
    /**
     * This initializer runs before the constructor body, so set() sizes the bounds with 14.
     * Changing radius later does not resize the bounds until set is called again.
     */
    public float radius = 14f;
    /**
     * A value of -1 means no jump rule, as the check in init shows.
     */
    public int jump1, jump2;
    public int startingPoint;
    public int[] changeDirection1;
    public int[] changeDirection2;
    public int[] changeDirection3;
    public int[] deleteDirection1;
    public int[] deleteDirection2;
    public boolean startPosition = false;

    public CircleActor(ShapeRenderer renderer, float x, float y,
                       int jump1, int jump2, int startingPoint,
                       int[] changeDirection1,
                       int[] changeDirection2,
                       int[] changeDirection3,
                       int[] deleteDirection1,
                       int[] deleteDirection2) {
        init(renderer, x, y, jump1, jump2, startingPoint,
                changeDirection1, changeDirection2, changeDirection3, deleteDirection1, deleteDirection2);
    }

    private void init(ShapeRenderer renderer, float x, float y,
                      int jump1, int jump2, int startingPoint,
                      int[] changeDirection1,
                      int[] changeDirection2,
                      int[] changeDirection3,
                      int[] deleteDirection1,
                      int[] deleteDirection2) {
        this.renderer = renderer;
        this.jump1 = jump1;
        this.jump2 = jump2;
        this.startingPoint = startingPoint;
        this.changeDirection1 = changeDirection1;
        this.changeDirection2 = changeDirection2;
        this.changeDirection3 = changeDirection3;
        this.deleteDirection1 = deleteDirection1;
        this.deleteDirection2 = deleteDirection2;

        set(x, y);

        // The first matching rule wins and later ones do not affect the colour. For example, with
        // jump1 = -1, jump2 = 3 and a non-empty changeDirection1, only flag 4 is applied. A null
        // array and an empty array both count as absent.
        if (jump1 != -1) {
            circleColor(3);
        } else if (jump2 != -1) {
            circleColor(4);
        } else if (changeDirection1 != null && changeDirection1.length != 0) {
            circleColor(5);
        } else if (changeDirection2 != null && changeDirection2.length != 0) {
            circleColor(6);
        } else if (changeDirection3 != null && changeDirection3.length != 0) {
            circleColor(7);
        } else if (deleteDirection1 != null && deleteDirection1.length != 0) {
            circleColor(8);
        } else if (deleteDirection2 != null && deleteDirection2.length != 0) {
            circleColor(9);
        } else
            circleColor(0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw(batch);
    }

    public void draw(Batch batch) {
        // The batch must end before the ShapeRenderer begins, because both cannot draw at once,
        // and it must begin again before returning so the stage can continue drawing. Copying the
        // batch projection keeps the circle aligned with the stage camera.
        batch.end();
        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(getColor());
        // Resets any transform left on a shared renderer, such as TriangleActor's translate and
        // rotate, so the circle is drawn at x, y in world space.
        renderer.identity();
        renderer.circle(x, y, radius);
        renderer.end();
        batch.begin();
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
        // Worked example: x = 100 with radius 14 gives a margin of 26, so the bounds run from 74
        // to 126 and the width is 52.
        setX(x - (radius + 12.0f));
        setY(y - (radius + 12.0f));
        setWidth((radius + 12.0f) * 2);
        setHeight((radius + 12.0f) * 2);
    }

    /**
     * Flags 0 to 9 each map to a fixed RGBA colour. Any other flag falls through to the final
     * purple.
     */
    public void circleColor(int flag) {
        if (flag == 0)
            setColor(1f, 0.54901963f, 0f, 1f);//원 기본색깔
        else if (flag == 1)
            setColor(1f, 0f, 0f, 1f); //시작위치
        else if (flag == 2)
            setColor(0f, 0.9f, 1f, 1f); //겹쳐져 있는 부분
        else if (flag == 3)
            setColor(0.74509f, 0.74509f, 0.74509f, 1f);//jump1
        else if (flag == 4)
            setColor(0.39215f, 0.39215f, 0.39215f, 1f);//jump2
        else if (flag == 5)
            setColor(0.5f, 1f, 0.0f, 1f); // change
        else if (flag == 6)
            setColor(0.0f, 0.5f, 1.0f, 1f); // change
        else if (flag == 7)
            setColor(0.5f, 0.0f, 1.0f, 1f); // change
        else if (flag == 8)
            setColor(0.7f, 0.5f, 0.3f, 1f); // delete
        else if (flag == 9)
            setColor(0.6f, 0.2f, 0.0f, 1f); // delete
        else
            setColor(0.5f, 0f, 0.5f, 1f);   // other case
    }
}

/*
 * Scene2d group of circles that also remembers one CircleActor as the dragging circle, which stays
 * null until it is set.
 */
package com.talrodor.androidGame.oneLine.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

public class CircleGroup extends Group {
    CircleActor draggingCircle;

    public void setDraggingCircle(CircleActor draggingCircle) {
        this.draggingCircle = draggingCircle;
    }

    public CircleActor getDraggingCircle() {
        return draggingCircle;
    }
}

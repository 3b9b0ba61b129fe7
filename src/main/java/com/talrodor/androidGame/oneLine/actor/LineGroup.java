/*
 * Holds the puzzle's LineActors. It answers whether a stroke between two circles uses up one of
 * them, and whether every line is finished. Every child must be a LineActor or the casts fail. The
 * group is not touchable and remembers one dragging line.
 */
package com.talrodor.androidGame.oneLine.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.SnapshotArray;

public class LineGroup extends Group {

    LineActor draggingLine;

    public LineGroup() {
        setTouchable(Touchable.disabled);
    }

    public void setDraggingLine(LineActor draggingLine) {
        this.draggingLine = draggingLine;
    }

    public LineActor getDraggingLine() {
        return draggingLine;
    }


    /**
     * Children are scanned in order and lines with no passes left are skipped. Only the first
     * match loses one pass per call. Returns false when nothing matches, including for an empty
     * group.
     */
    public boolean isProperLine(CircleActor circleActor1, CircleActor circleActor2) {
        boolean reBoolean = false;

        SnapshotArray<Actor> lineArray = getChildren();
        for (int i = 0, n = lineArray.size; i < n; i++) {
            LineActor lineActor = (LineActor) lineArray.get(i);
            if (lineActor.overlapCount > 0) {
                if (lineActor.equals(circleActor1, circleActor2)) {
                    lineActor.overlap();
                    reBoolean = true;
                    break;
                }
            }
        }

        return reBoolean;
    }

    /**
     * Returns true only when every line's count is zero. An empty group also returns true.
     */
    public boolean isEnd() {
        boolean reBoolean = true;
        SnapshotArray<Actor> lineArray = getChildren();
        for (int i = 0, n = lineArray.size; i < n; i++) {
            LineActor lineActor = (LineActor) lineArray.get(i);
            if (lineActor.overlapCount != 0) {
                reBoolean = false;
                break;
            }
        }
        return reBoolean;
    }
}

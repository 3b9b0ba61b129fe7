/*
 * Shows a paged grid of one phase's steps, lets the player swipe between pages and open an
 * unlocked step, and returns to the phase list through a back arrow. show builds the page tables
 * and their listeners. The gesture listener records fling state, and update turns that state into
 * camera movement while keeping the back arrow pinned to the visible left edge. Steps up to the
 * stored highest opened index are playable, and the rest get a lock image. The Skin made in show
 * is released in hide.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.talrodor.androidGame.oneLine.Assets;
import com.talrodor.androidGame.oneLine.Settings;

public class StepSelectScreen extends BaseScreen {

    /**
     * Highest playable step index for this phase; -1 locks every step, since no index is <= -1.
     */
    int maxStepNumber = -1;

    Table outerTable;
    Image[] stepNumberImageArray;
    Label[] stepNumberLabelArray;

    Image beforeArrowButtonImage;

    float velX;
    boolean flinging = false;
    /**
     * 1-based page number the fling started from.
     */
    int currentInnerTableNumber;
    Skin skin;

    int phaseNumber;

    int innerTableCount;

    public StepSelectScreen(Game game, int phaseNumber) {
        super(game);
        this.phaseNumber = phaseNumber;
    }

    @Override
    public void show() {
        super.show();

        if (Settings.openedStepMap.containsKey(phaseNumber))
            maxStepNumber = Settings.openedStepMap.get(phaseNumber);
        else
            maxStepNumber = -1;

        beforeArrowButtonImage = new Image(Assets.beforeArrowButtonImage);
        beforeArrowButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Ignores a release that ends outside the arrow image.
                if (event.getListenerActor().hit(x, y, true) == null) return;
                back();
            }
        });
        stage.addActor(beforeArrowButtonImage);

        skin = new Skin(Gdx.files.internal("data/uiskin-default.json"));
        stepNumberImageArray = new Image[Assets.phaseGroup.phase[phaseNumber].stepCount];
        stepNumberLabelArray = new Label[Assets.phaseGroup.phase[phaseNumber].stepCount];

        for (int i = 0, n = stepNumberImageArray.length; i < n; ++i) {
            stepNumberImageArray[i] = new Image(Assets.stepSelectRectangleImage);
            stepNumberLabelArray[i] = new Label(String.valueOf(i + 1), skin);
            stepNumberLabelArray[i].setAlignment(Align.center);

            // Disabled so hit() passes through the label to the tile image beneath, which touchUp
            // matches against the array.
            stepNumberLabelArray[i].setTouchable(Touchable.disabled);
        }

        // 15 steps per page, each page 480 wide
        innerTableCount = (int) Math.ceil((double) stepNumberImageArray.length / 15);

        outerTable = new Table();
        outerTable.setTouchable(Touchable.enabled);

        // Placed above the back arrow; the width holds all pages side by side so the camera can
        // scroll across them.
        outerTable.setPosition(0, beforeArrowButtonImage.getHeight());
        outerTable.setWidth(480 * innerTableCount);
        outerTable.setHeight(600);

        // Each page is a 3-column, 5-row grid; e.g. with 20 steps, page 2 holds steps 16 to 20 and
        // fills its other 10 cells with empty add() calls so the grid keeps its shape.
        for (int i = 0; i < innerTableCount; ++i) {
            Table innerTable = new Table();

            for (int j = 15 * i; j < 15 * i + 15; ++j) {
                if (j < stepNumberImageArray.length) {
                    if (j <= maxStepNumber) {
                        innerTable.stack(stepNumberImageArray[j], stepNumberLabelArray[j]);
                    } else {
                        // Locked tiles are untouchable, so touchUp's hit() does not return them.
                        stepNumberImageArray[j].setTouchable(Touchable.disabled);

                        Image doorLockImage = new Image(Assets.doorLockImage);
                        doorLockImage.setTouchable(Touchable.disabled);

                        innerTable.stack(stepNumberImageArray[j], stepNumberLabelArray[j], doorLockImage);
                    }
                } else {
                    innerTable.add();
                }
                // Row break after every third cell, except after the page's last cell.
                if (j % 3 == 2 && j != 15 * i + 14)
                    innerTable.row();
            }

            outerTable.add(innerTable).width(480).expandY();
        }

        outerTable.addListener(new ActorGestureListener() {
            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                velX = velocityX;
                // The cast applies before the division, so camera x 240 gives page 1 and 720 gives
                // page 2.
                currentInnerTableNumber = (int) camera.position.x / 480 + 1;
                flinging = true;
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A new touch clears the flag, which also halts any scroll still running in
                // update.
                flinging = false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release counts as a tap only if no fling was recorded.
                if (!flinging) {
                    Actor actor = outerTable.hit(x, y, true);

                    if (actor != null) {
                        for (int i = 0, n = stepNumberImageArray.length; i < n; ++i) {
                            if (actor == stepNumberImageArray[i]) {
                                if (i <= maxStepNumber) {
                                    Assets.playSound(Assets.clickSound);
                                    game.setScreen(new StepScreen(game, phaseNumber, i, 0, false));
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
        stage.addActor(outerTable);
    }

    @Override
    public void update(float deltaTime) {
        // Moves the camera 40 units per call toward the neighbouring page's centre and stops on
        // reaching it; e.g. from page 1 at x 240, a negative velocity takes 12 calls to reach 720.
        if (flinging) {
            if (velX < 0) {
                if (currentInnerTableNumber < innerTableCount && camera.position.x < 480 * (currentInnerTableNumber + 1) - 240) {
                    camera.position.add(40f, 0, 0);

                    if (camera.position.x >= 480 * (currentInnerTableNumber + 1) - 240)
                        flinging = false;
                }
            } else if (velX > 0) {
                // There is no earlier page to scroll to from page 1.
                if (currentInnerTableNumber != 1 && camera.position.x > 480 * (currentInnerTableNumber - 1) - 240) {
                    camera.position.add(-40f, 0, 0);

                    if (camera.position.x <= 480 * (currentInnerTableNumber - 1) - 240)
                        flinging = false;
                }
            }
        }

        // Half the 480-wide view left of the camera centre is the visible left edge.
        beforeArrowButtonImage.setPosition(camera.position.x - 480.0f / 2.0f, 0);
    }

    @Override
    public void hide() {
        super.hide();
        // show makes a new Skin each time, so it is released here.
        skin.dispose();
    }

    @Override
    public void back() {
        Assets.playSound(Assets.clickSound);

        PhaseSelectScreen beforePhaseSelectScreen = new PhaseSelectScreen(game);
        beforePhaseSelectScreen.scrollOffsetBoolean = true;
        // e.g. phase 2 gives an offset of 680.
        beforePhaseSelectScreen.scrollOffsetX = phaseNumber * 340;

        game.setScreen(beforePhaseSelectScreen);
    }
}

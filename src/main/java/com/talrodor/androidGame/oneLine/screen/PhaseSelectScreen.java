/*
 * Level picker with a back arrow at the bottom and a horizontally scrolling row of level images,
 * built from Assets.levelImageArray, above it. Releasing a touch on an image plays a click and
 * opens StepSelectScreen for that index. The last image instead starts a StepScreen at a random
 * phase and step. Other code can set scrollOffsetX and scrollOffsetBoolean so that the next draw()
 * jumps the row to that scroll position once.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.talrodor.androidGame.oneLine.Assets;

import java.util.Random;

public class PhaseSelectScreen extends BaseScreen {

	ScrollPane scrollPane;
	Image[] levelImageArray;

	/**
	 * A one-shot request flag and its target. draw() applies scrollOffsetX only after show() has
	 * built the pane, then clears the flag so later user scrolling is not overridden.
	 */
	public boolean scrollOffsetBoolean = false;
	public int scrollOffsetX = 0;

	public PhaseSelectScreen(Game game) {
		super(game);
	}

	public void show() {
		super.show();

		// 배경
		Image phaseSelectBackgroundImage = new Image(Assets.phaseSelectBackgroundImage);
		phaseSelectBackgroundImage.setPosition(0, 0);
		phaseSelectBackgroundImage.setTouchable(Touchable.disabled);
		stage.addActor(phaseSelectBackgroundImage);

		Image beforeArrowButtonImage = new Image(Assets.beforeArrowButtonImage);
		beforeArrowButtonImage.setPosition(0, 0);
		beforeArrowButtonImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getListenerActor().hit(x, y, true) == null) return;
				back();
			}
		});
		stage.addActor(beforeArrowButtonImage);

		// 레벨 이미지들
		levelImageArray = new Image[Assets.levelImageArray.length];
		for (int i = 0, n = levelImageArray.length; i < n; i++) {
			levelImageArray[i] = new Image(Assets.levelImageArray[i]);			
		}

		Table levelTable = new Table();

		// Widths centre each 280-wide image in the 480-wide pane: the first image spans 100 to
		// 380, centred on 240, and each next image starts 340 further right. With n images the row
		// is 100+340n+40 wide, so scrollX=340*i centres image i, and the largest scroll, 340(n-1),
		// centres the last one.
		levelTable.add().width(100);
		for (int i = 0; i < levelImageArray.length; i++) {
			levelTable.add(levelImageArray[i]).width(280);
			levelTable.add().width(60);
		}
		levelTable.add().width(40);
				
		scrollPane = new ScrollPane(levelTable);
		scrollPane.setScrollingDisabled(false, true);
		scrollPane.setPosition(0, beforeArrowButtonImage.getHeight());
		scrollPane.setWidth(480);
		scrollPane.setHeight(700 - beforeArrowButtonImage.getHeight());
		scrollPane.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = scrollPane.hit(x, y, true);
				if (actor != null) {
					for (int i = 0, n = levelImageArray.length; i < n; i++) {
						if (actor == levelImageArray[i]) {
							Assets.playSound(Assets.clickSound);
							if (i != n - 1) {
							    game.setScreen(new StepSelectScreen(game, i));
							} else {
								Random random = new Random();
								// Random.nextInt throws on a bound of zero, so this needs at least
								// one phase and a positive stepCount for the chosen phase.
								int randomPhaseIndex = random.nextInt(Assets.phaseGroup.phase.length);
								int randomStepNumber = random.nextInt(Assets.phaseGroup.phase[randomPhaseIndex].stepCount);
								game.setScreen(new StepScreen(game, randomPhaseIndex, randomStepNumber, 0, true));
							}
							break;
						}
					}
				}
			}
		});
		stage.addActor(scrollPane);
	}

	public void draw(float deltaTime) {
		super.draw(deltaTime);

		if (scrollOffsetBoolean) {
			scrollPane.setScrollX(scrollOffsetX);
			scrollOffsetBoolean = false;
		}
	}
	
	public void back() {
		Assets.playSound(Assets.clickSound);
		game.setScreen(new PlayButtonScreen(game));
	}
}

/*
 * Runs one puzzle step as a libGDX screen. The constructor only stores the phase, step, refresh
 * count and random-mode flag. show() reads the step's JSON layout into stepModel, builds circle
 * and line actors from it, and attaches a touch listener that draws a path from circle to circle.
 * That listener also recolours circles, flips or hides line arrows, and shows the cleared overlay
 * when lineGroup reports the end. hide() disposes the renderer and skins that show() created, so
 * show() must run first; the buttons and the overlay move to other screens through game.setScreen.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.talrodor.androidGame.oneLine.Assets;
import com.talrodor.androidGame.oneLine.Settings;
import com.talrodor.androidGame.oneLine.actor.CircleActor;
import com.talrodor.androidGame.oneLine.actor.CircleGroup;
import com.talrodor.androidGame.oneLine.actor.LineActor;
import com.talrodor.androidGame.oneLine.actor.LineGroup;
import com.talrodor.androidGame.oneLine.actor.TriangleActor;
import com.talrodor.androidGame.oneLine.model.CircleModel;
import com.talrodor.androidGame.oneLine.model.LineModel;
import com.talrodor.androidGame.oneLine.model.StepModel;
import com.talrodor.androidGame.oneLine.util.Utility;

import java.util.Random;

public class StepScreen extends BaseScreen {
	
	/**
	 * Used as-is in the JSON path and in progress calls; the on-screen label shows it plus one.
	 */
	int phaseNumber;
	int stepNumber;
	/**
	 * Raised by one on each refresh and passed on to the new screen; it is reset to 0 when the
	 * player moves to another step, and the hint button appears once it reaches 10.
	 */
	int refreshCount;
	/**
	 * In random mode the step label is hidden, clearing a step jumps to a random step, and back
	 * goes to phase selection instead of step selection.
	 */
	boolean randomBoolean;
	
	/**
	 * Filled by json.readFields in show(); if the step file does not exist, readFields is skipped
	 * and the model keeps the state the StepModel constructor gave it.
	 */
	public StepModel stepModel;
	
	CircleGroup circleGroup;
	/**
	 * Indices match the model's circle array, so line endpoints and jump targets can index
	 * straight into it.
	 */
	CircleActor[] circleArray;
	
	LineGroup lineGroup;
	/**
	 * Indices match the model's line array; the circles' change and delete direction lists hold
	 * indices into this array.
	 */
	LineActor[] lineArray;
	
	/**
	 * A full 480x720 overlay that stays hidden until a release finds the path complete; tapping it
	 * leads to the next step.
	 */
	Table successLabelTable;
	
	protected ShapeRenderer renderer;
	
	/**
	 * Set true by the first touch on a circle and never reset here; a refresh builds a new screen,
	 * which starts again at false.
	 */
	boolean drawStarted = false;
	
	Skin skinDefault;
	Skin skin90;
	
	/**
	 * Only stores state; every actor and disposable resource is built later in show().
	 */
	public StepScreen(Game game, int phaseNumber, int stepNumber, int refreshCount, boolean randomBoolean) {
		super(game);
		init(phaseNumber, stepNumber, refreshCount, randomBoolean);
	}
	
	private void init(int phaseNumber, int stepNumber, int refreshCount, boolean randomBoolean) {
		this.phaseNumber = phaseNumber;
		this.stepNumber = stepNumber;
		this.refreshCount = refreshCount;
		this.randomBoolean = randomBoolean;
		stepModel = new StepModel();
	}
	
	@Override
	public void show() {
		super.show();

		// Not touchable, so stage hit tests never return the background.
		Image stepBackgroundImage = new Image(Assets.stepBackgroundImage);
		stepBackgroundImage.setPosition(0, 0);
		stepBackgroundImage.setTouchable(Touchable.disabled);
		stage.addActor(stepBackgroundImage);
		
		renderer = new ShapeRenderer();
		
		try {
			// The phase number appears twice, so phase 1 step 3 reads
			// data/arrange/phase1/step1_3.json; any exception is printed and swallowed, which
			// leaves the model as far as it was filled.
			FileHandle positionFile = Gdx.files.internal("data/arrange/phase" + phaseNumber + "/step" + phaseNumber + "_" + stepNumber + ".json");
			Json json = new Json();
			if (positionFile.exists())
				json.readFields(stepModel, new JsonReader().parse(positionFile));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// lineGroup and the triangles go onto the stage before circleGroup, so circles are drawn
		// over lines and arrows.
		lineGroup = new LineGroup();
		stage.addActor(lineGroup);
		
		circleGroup = new CircleGroup();
		
		// This circle follows the finger as the loose end of the rubber-band line; it has no jumps
		// or direction lists and stays hidden until a touch is accepted.
		CircleActor draggingCircle = new CircleActor(renderer, 0, 0, -1, -1, -1, null, null, null, null, null);
		draggingCircle.circleColor(2);
		draggingCircle.setVisible(false);
		circleGroup.setDraggingCircle(draggingCircle);
		circleGroup.addActor(draggingCircle);
		
		// model field names match the keys of the step JSON file
		CircleModel[] circle = stepModel.circle;
		circleArray = new CircleActor[circle.length];
		for (int i = 0, n = circleArray.length; i < n; i++) {
			circleArray[i] = new CircleActor(renderer, circle[i].x, circle[i].y, circle[i].j1, circle[i].j2, circle[i].st, circle[i].h1, circle[i].h2, circle[i].h3, circle[i].d1, circle[i].d2);
			circleGroup.addActor(circleArray[i]);
		}
		
		LineModel[] line = stepModel.line;
		lineArray = new LineActor[line.length];
		for (int i = 0, n = lineArray.length; i < n; i++) {
			// Only di values 0 and 1 get an arrow, placed at the midpoint; for circles at
			// (100,200) and (300,200) it sits at (200,200). di 0 aims it from circle 1 to circle
			// 2, and di 1 aims it the other way.
			lineArray[i] = new LineActor(renderer, circleArray[line[i].c1], circleArray[line[i].c2], line[i].ol, line[i].di);
			if (line[i].di < 2) {
				TriangleActor triangleActor;
				if (line[i].di == 0) {
					triangleActor = new TriangleActor(renderer, (lineArray[i].circleActor1.x + lineArray[i].circleActor2.x) / 2, (lineArray[i].circleActor1.y + lineArray[i].circleActor2.y) / 2, Utility.getDegree(lineArray[i].circleActor1.x, lineArray[i].circleActor1.y, lineArray[i].circleActor2.x, lineArray[i].circleActor2.y));
				}
				else {
					triangleActor = new TriangleActor(renderer, (lineArray[i].circleActor1.x + lineArray[i].circleActor2.x) / 2, (lineArray[i].circleActor1.y + lineArray[i].circleActor2.y) / 2, Utility.getDegree(lineArray[i].circleActor2.x, lineArray[i].circleActor2.y, lineArray[i].circleActor1.x, lineArray[i].circleActor1.y));
				}
				lineArray[i].setTriangle(triangleActor);
				stage.addActor(triangleActor);
			}
			lineGroup.addActor(lineArray[i]);
		}
		// Tints the arrows of the lines each circle lists, using only the first non-empty list in
		// the same order setCircleColor uses; listed lines are expected to have di 0 or 1, since
		// only those received a triangle.
		for (int i = 0, n = circleArray.length; i < n; i++) {
			if (circleArray[i].changeDirection1 != null && circleArray[i].changeDirection1.length != 0) {
				for (int i2 = 0, n2 = circleArray[i].changeDirection1.length; i2 < n2; i2++)
					lineArray[circleArray[i].changeDirection1[i2]].getTriangle().setColor(0.5f, 1.0f, 0.0f, 1.0f);
			}
			else if (circleArray[i].changeDirection2 != null && circleArray[i].changeDirection2.length != 0) {
				for (int i2 = 0, n2 = circleArray[i].changeDirection2.length; i2 < n2; i2++)
					lineArray[circleArray[i].changeDirection2[i2]].getTriangle().setColor(0.0f, 0.5f, 1.0f, 1.0f);
			}
			else if (circleArray[i].changeDirection3 != null && circleArray[i].changeDirection3.length != 0) {
				for (int i2 = 0, n2 = circleArray[i].changeDirection3.length; i2 < n2; i2++)
					lineArray[circleArray[i].changeDirection3[i2]].getTriangle().setColor(0.5f, 0.0f, 1.0f, 1.0f);
			}
			else if (circleArray[i].deleteDirection1 != null && circleArray[i].deleteDirection1.length != 0) {
				for (int i2 = 0, n2 = circleArray[i].deleteDirection1.length; i2 < n2; i2++)
					lineArray[circleArray[i].deleteDirection1[i2]].getTriangle().setColor(0.7f, 0.5f, 0.3f, 1.0f);
			}
			else if (circleArray[i].deleteDirection2 != null && circleArray[i].deleteDirection2.length != 0) {
				for (int i2 = 0, n2 = circleArray[i].deleteDirection2.length; i2 < n2; i2++)
					lineArray[circleArray[i].deleteDirection2[i2]].getTriangle().setColor(0.6f, 0.2f, 0.0f, 1.0f);
			}
		}
		
		// The rubber-band line runs between two throwaway circles and gets real endpoints through
		// set() on each touch.
		LineActor draggingLine = new LineActor(renderer, new CircleActor(renderer, 0, 0, -1, -1, -1, null, null, null, null, null), new CircleActor(renderer, 0, 0, -1, -1, -1, null, null, null, null, null), 0, 2);
		draggingLine.setVisible(false);
		lineGroup.setDraggingLine(draggingLine);
		lineGroup.addActor(draggingLine);
		
		// circle1 is the current end of the path, and circle2 is the circle just hit, or the
		// target after a jump.
		circleGroup.addListener(new InputListener() {
			CircleActor circle1;
			CircleActor circle2;
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				boolean reBoolean = false;
				circle2 = (CircleActor)circleGroup.hit(x, y, true);
				if (circle2 != null) {
					if (drawStarted == false) {
						drawStarted = true;
						circle2.startPosition = true;
						circle2.circleColor(1);
						circle1 = circle2;
						reBoolean = true;
					}
					else if (circle1 == circle2) {
						circle2.circleColor(2);
						reBoolean = true;
					}
					else if (lineGroup.isProperLine(circle1, circle2)) {
						setCircleColor(circle1);
						// Entering a jump circle moves the path end on to the circle its jump
						// index names, and jump1 wins over jump2.
						if (circle2.jump1 != -1) circle2 = circleArray[circle2.jump1];
						else if (circle2.jump2 != -1) circle2 = circleArray[circle2.jump2];
						circle2.circleColor(2);
						circle1 = circle2;
						changeDirection(circle2);
						deleteDirection(circle2);
						reBoolean = true;
					}
				}
				// Anchors the rubber band at the new end, which shows the player where the next
				// segment starts.
				if (reBoolean) {
					circleGroup.getDraggingCircle().set(circle2.x, circle2.y);
					circleGroup.getDraggingCircle().setVisible(true);
					lineGroup.getDraggingLine().set(circle2, circleGroup.getDraggingCircle(), 0, 2);
					lineGroup.getDraggingLine().setVisible(true);
				}
				return reBoolean;
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The rubber band follows the finger on every drag event, even when no circle is
				// under it.
				circleGroup.getDraggingCircle().set(x, y);
				lineGroup.getDraggingLine().set(circle1, circleGroup.getDraggingCircle(), 0, 2);
				circle2 = (CircleActor)circleGroup.hit(x, y, true);
				// Crossing a circle while dragging extends the path with the same steps as
				// touchDown, so one stroke can draw several segments.
				if (circle2 != null && circle1 != circle2 &&  lineGroup.isProperLine(circle1, circle2)) {
					setCircleColor(circle1);
					if (circle2.jump1 != -1) circle2 = circleArray[circle2.jump1];
					else if (circle2.jump2 != -1) circle2 = circleArray[circle2.jump2];
					circle2.circleColor(2);
					circle1 = circle2;
					changeDirection(circle2);
					deleteDirection(circle2);
				}
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// isEnd is checked on every release, so the overlay appears as soon as a completed
				// path is let go.
				circleGroup.getDraggingCircle().setVisible(false);
				lineGroup.getDraggingLine().setVisible(false);
				if (lineGroup.isEnd()) {
					Assets.playSound(Assets.clappingSound);
					successLabelTable.setVisible(true);
				}
			}
			
			// Returns the circle the path is leaving to its resting colour, in this order: jump1,
			// jump2, change lists 1 to 3, delete lists 1 and 2, start circle, then plain.
			private void setCircleColor(CircleActor circle) {
				if (circle.jump1 != -1) circle.circleColor(3);
				else if (circle.jump2 != -1) circle.circleColor(4);
				else if (circle.changeDirection1 != null && circle.changeDirection1.length != 0) circle.circleColor(5);
				else if (circle.changeDirection2 != null && circle.changeDirection2.length != 0) circle.circleColor(6);
				else if (circle.changeDirection3 != null && circle.changeDirection3.length != 0) circle.circleColor(7);
				else if (circle.deleteDirection1 != null && circle.deleteDirection1.length != 0) circle.circleColor(8);
				else if (circle.deleteDirection2 != null && circle.deleteDirection2.length != 0) circle.circleColor(9);
				else if (circle.startPosition) circle.circleColor(1);
				else circle.circleColor(0);
			}
			
			// Acts only on the first non-empty change list. Each listed line with overlapCount
			// above 0 toggles direction between 0 and 1, and its arrow turns 180 degrees; for
			// example direction 0 becomes 1. Lines with direction 2 are left alone.
			private void changeDirection(CircleActor circle) {
				if (circle.changeDirection1 != null && circle.changeDirection1.length != 0) {
					for (int i = 0, n = circle.changeDirection1.length; i < n; i++) {
						if (lineArray[circle.changeDirection1[i]].overlapCount > 0) {
							if (lineArray[circle.changeDirection1[i]].direction == 0) {
								lineArray[circle.changeDirection1[i]].direction = 1;
								lineArray[circle.changeDirection1[i]].getTriangle().plusDegree(180);
							}
							else if (lineArray[circle.changeDirection1[i]].direction == 1) {
								lineArray[circle.changeDirection1[i]].direction = 0;
								lineArray[circle.changeDirection1[i]].getTriangle().plusDegree(180);
							}
						}
					}
				}
				else if (circle.changeDirection2 != null && circle.changeDirection2.length != 0) {
					for (int i = 0, n = circle.changeDirection2.length; i < n; i++) {
						if (lineArray[circle.changeDirection2[i]].overlapCount > 0) {
							if (lineArray[circle.changeDirection2[i]].direction == 0) {
								lineArray[circle.changeDirection2[i]].direction = 1;
								lineArray[circle.changeDirection2[i]].getTriangle().plusDegree(180);
							}
							else if (lineArray[circle.changeDirection2[i]].direction == 1) {
								lineArray[circle.changeDirection2[i]].direction = 0;
								lineArray[circle.changeDirection2[i]].getTriangle().plusDegree(180);
							}
						}
					}
				}
				else if (circle.changeDirection3 != null && circle.changeDirection3.length != 0) {
					for (int i = 0, n = circle.changeDirection3.length; i < n; i++) {
						if (lineArray[circle.changeDirection3[i]].overlapCount > 0) {
							if (lineArray[circle.changeDirection3[i]].direction == 0) {
								lineArray[circle.changeDirection3[i]].direction = 1;
								lineArray[circle.changeDirection3[i]].getTriangle().plusDegree(180);
							}
							else if (lineArray[circle.changeDirection3[i]].direction == 1) {
								lineArray[circle.changeDirection3[i]].direction = 0;
								lineArray[circle.changeDirection3[i]].getTriangle().plusDegree(180);
							}
						}
					}
				}
			}
			
			// Sets direction 2 and hides the arrow of each listed line with overlapCount above 0;
			// because changeDirection only toggles 0 and 1, those lines are not flipped again
			// later.
			private void deleteDirection(CircleActor circle) {
				if (circle.deleteDirection1 != null && circle.deleteDirection1.length != 0) {
					for (int i = 0, n = circle.deleteDirection1.length; i < n; i++) {
						if (lineArray[circle.deleteDirection1[i]].overlapCount > 0) {
							lineArray[circle.deleteDirection1[i]].direction = 2;
							lineArray[circle.deleteDirection1[i]].getTriangle().setVisible(false);
						}
					}
				}
				else if (circle.deleteDirection2 != null && circle.deleteDirection2.length != 0) {
					for (int i = 0, n = circle.deleteDirection2.length; i < n; i++) {
						if (lineArray[circle.deleteDirection2[i]].overlapCount > 0) {
							lineArray[circle.deleteDirection2[i]].direction = 2;
							lineArray[circle.deleteDirection2[i]].getTriangle().setVisible(false);
						}
					}
				}
			}
		});
		stage.addActor(circleGroup);
		
		Image beforeArrowButtonImage = new Image(Assets.beforeArrowButtonImage);
		beforeArrowButtonImage.setPosition(0, 0);
		beforeArrowButtonImage.addListener(new InputListener() {
			// touchDown returns true so touchUp is delivered; touchUp then acts only if the
			// release is still over the button.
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
		
		Image refreshButtonImage = new Image(Assets.refreshButtonImage);
		// Placed 15 pixels right of the back button.
		refreshButtonImage.setPosition(beforeArrowButtonImage.getWidth() + 15, 0);
		refreshButtonImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getListenerActor().hit(x, y, true) == null) return;
				refreshCount++;
				Assets.playSound(Assets.clickSound);
				// Replaces this screen with a fresh copy of the same step, which clears the path
				// and carries the higher refresh count.
				game.setScreen(new StepScreen(game, phaseNumber, stepNumber, refreshCount, randomBoolean));
			}
		});
		stage.addActor(refreshButtonImage);
		
		Image hintButtonImage = new Image(Assets.hintButtonImage);
		// Right-aligned on a 480-wide screen; it becomes visible on the screen built by the tenth
		// refresh.
		hintButtonImage.setPosition(480f - hintButtonImage.getWidth(), 0);
		hintButtonImage.setVisible(refreshCount >= 10);
		hintButtonImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getListenerActor().hit(x, y, true) == null) return;
				Assets.playSound(Assets.clickSound);
				// Gives the first circle whose startingPoint is 0 colour 1, the same colour the
				// path start receives.
				for (int i = 0, n = circleArray.length; i < n; i++) {
					if (circleArray[i].startingPoint == 0) {
						circleArray[i].circleColor(1);
						break;
					}
				}
			}
		});
		stage.addActor(hintButtonImage);
		
		skinDefault = new Skin(Gdx.files.internal("data/uiskin-default.json"));
		
		// Phase 0 step 2 shows as "1 - 3".
		Label stepNumberLabel = new Label((phaseNumber + 1) + " - " + (stepNumber + 1), skinDefault);
		stepNumberLabel.setPosition(beforeArrowButtonImage.getWidth() + 15 + refreshButtonImage.getWidth() + 65, 25);
		stepNumberLabel.setTouchable(Touchable.disabled);
		stepNumberLabel.setVisible(!randomBoolean);
		stage.addActor(stepNumberLabel);
		
		successLabelTable = new Table();
		successLabelTable.setPosition(0, 0);
		successLabelTable.setWidth(480);
		successLabelTable.setHeight(720);
		skin90 = new Skin(Gdx.files.internal("data/uiskin-90.json"));
		Label successLabel = new Label("CLEARED", skin90);
		successLabelTable.add(successLabel).expand();
		successLabelTable.setVisible(false);
		// Touchable and full-size, so while visible it takes touches over the board.
		successLabelTable.setTouchable(Touchable.enabled);
		successLabelTable.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// In normal mode, clearing the last step of a phase opens phase selection scrolled
				// by 340 per phase. It also unlocks and saves the next phase's first step unless
				// this is the final phase. Any other step unlocks and saves the next step and
				// opens it with refreshCount 0.
				if (!randomBoolean) {
					if (stepNumber == Assets.phaseGroup.phase[phaseNumber].stepCount - 1) {
						PhaseSelectScreen phaseSelectScreen = new PhaseSelectScreen(game);
						phaseSelectScreen.scrollOffsetBoolean = true;
						if (phaseNumber < Assets.phaseGroup.phase.length - 1) {
							// Clearing the last step of phase 2 scrolls to 3 * 340 = 1020.
							phaseSelectScreen.scrollOffsetX = (phaseNumber + 1) * 340;
							Settings.openStep(phaseNumber + 1, 0);
							Settings.saveOpenedStep();
						}
						else {
							phaseSelectScreen.scrollOffsetX = phaseNumber * 340;
						}
						game.setScreen(phaseSelectScreen);
					}
					else {
						Settings.openStep(phaseNumber, stepNumber + 1);
						Settings.saveOpenedStep();
						game.setScreen(new StepScreen(game, phaseNumber, stepNumber + 1, 0, false));
					}
				}
				else {
					Random random = new Random();
					// nextInt needs a positive bound, so the phase list and each phase's stepCount
					// must be non-empty or this throws IllegalArgumentException.
					int randomPhaseNumber = random.nextInt(Assets.phaseGroup.phase.length);
					int randomStepNumber = random.nextInt(Assets.phaseGroup.phase[randomPhaseNumber].stepCount);
					game.setScreen(new StepScreen(game, randomPhaseNumber, randomStepNumber, 0, true));
				}
			}
		});
		stage.addActor(successLabelTable);
	}
	
	@Override
	public void draw(float deltaTime) {
		// Clears colour and depth, and also the coverage buffer when the back buffer uses coverage
		// sampling.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling?GL20.GL_COVERAGE_BUFFER_BIT_NV:0));
		
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}
	
	@Override
	public void hide() {
		super.hide();
		
		// The renderer and both skins are created in show(), so hide() relies on show() having
		// run.
		renderer.dispose();
		skinDefault.dispose();
		skin90.dispose();
	}
	
	@Override
	public void back() {
		Assets.playSound(Assets.clickSound);
		if (!randomBoolean) {
			StepSelectScreen beforeStepSelectScreen = new StepSelectScreen(game, phaseNumber);
			game.setScreen(beforeStepSelectScreen);
			// Set after setScreen, so it overrides whatever that screen's show() placed. With 15
			// steps per 480-wide page, step 17 gives 17 / 15 = 1 and centres the camera at 720.
			beforeStepSelectScreen.camera.position.x = ((stepNumber / 15) * 480) + 240;
		}
		else {
			PhaseSelectScreen beforePhaseSelectScreen = new PhaseSelectScreen(game);
			beforePhaseSelectScreen.scrollOffsetBoolean = true;
			// Scrolls one slot past the last phase index; with 5 phases the offset is 5 * 340 =
			// 1700.
			beforePhaseSelectScreen.scrollOffsetX = (Assets.phaseGroup.phase.length) * 340;
			game.setScreen(beforePhaseSelectScreen);
		}
	}
}

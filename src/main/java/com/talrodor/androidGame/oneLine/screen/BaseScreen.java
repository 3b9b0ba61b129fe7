/*
 * Gives every screen the same life cycle. show builds a fresh stage that takes input and turns the
 * back or Escape key into back(). hide releases input and disposes that stage. render runs update
 * and then draw on each frame. Subclasses must call super.show() before adding actors, because the
 * stage does not exist until then, and use addButton for tappable images. The camera is made once
 * in the constructor and reused by every stage the screen builds, so its position survives a hide
 * and a later show.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Base of every screen: a 480 x 720 stage seen through a camera centred at (240, 360).
 */
public abstract class BaseScreen extends ScreenAdapter {

	protected Game game;
	protected Stage stage;
	protected OrthographicCamera camera;

	/**
	 * Clear colour for draw; it stays black until setBackgroundColor is called, because float
	 * fields start at zero.
	 */
	private float red, green, blue;

	public BaseScreen(Game game) {
		this.game = game;
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 480, 720);
	}

	public void setBackgroundColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Called by the back arrows and by the back key (Escape on the desktop).
	 */
	public abstract void back();

	@Override
	public void show() {
		// A new stage on each show, because hide disposes the previous one; FitViewport
		// letterboxes the 480 x 720 world into any window size.
		stage = new Stage(new FitViewport(480, 720, camera));
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Returning false for any other key leaves the event unhandled; returning true
				// marks the key as consumed.
				if (keycode != Keys.BACK && keycode != Keys.ESCAPE) return false;
				back();
				return true;
			}
		});
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
		// Input is detached before the dispose, so no later event reaches the disposed stage.
		Gdx.input.setInputProcessor(null);
		stage.dispose();
	}

	@Override
	public void render(float deltaTime) {
		update(deltaTime);
		draw(deltaTime);
	}

	public void update(float deltaTime) {
	}

	public void draw(float deltaTime) {
		Gdx.gl.glClearColor(red, green, blue, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act runs before draw so that actions and positions advance before this frame is drawn.
		stage.act(deltaTime);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// The camera keeps its position, so a screen scrolled by moving it stays where it is.
		stage.getViewport().update(width, height, false);
	}

	/**
	 * Adds an image at (x, y) that runs action when a touch on it is released on it.
	 */
	protected Image addButton(TextureRegion region, float x, float y, final Runnable action) {
		Image button = new Image(region);
		button.setPosition(x, y);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch, so this listener also receives the matching
				// touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// x and y are in the button's own coordinates, so a release that has been dragged
				// outside the button's bounds cancels the action.
				if (event.getListenerActor().hit(x, y, true) == null) return;
				action.run();
			}
		});
		stage.addActor(button);
		return button;
	}
}

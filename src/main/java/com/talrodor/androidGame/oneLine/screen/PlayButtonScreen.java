package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talrodor.androidGame.oneLine.Assets;
import com.talrodor.androidGame.oneLine.Settings;

public class PlayButtonScreen extends BaseScreen {

	public PlayButtonScreen(Game game) {
		super(game);
	}

	public void show() {
		super.show();
        
		//배경
		Image playButtonBackgroundImage = new Image(Assets.playButtonBackgroundImage);
		playButtonBackgroundImage.setPosition(0, 0);
		playButtonBackgroundImage.setTouchable(Touchable.disabled);
		stage.addActor(playButtonBackgroundImage);
		
		//게임이름
		Image appNameImage = new Image(Assets.appNameImage);
		// Each centred image subtracts half its own size, so a 200-wide name image gets x = 240 -
		// 100 = 140.
		appNameImage.setPosition(240f - appNameImage.getWidth()/2, 550f - appNameImage.getHeight()/2);
		appNameImage.setTouchable(Touchable.disabled);
		stage.addActor(appNameImage);
		
		//플레이 버튼
		Image playButtonImage = new Image(Assets.playButtonImage);
		playButtonImage.setPosition(240f - playButtonImage.getWidth()/2, 320f - playButtonImage.getHeight()/2);
		playButtonImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true lets this listener receive touchUp, so the action runs when the
				// finger is released on the button.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// x and y are local to the button, so a null hit means the finger was released off
				// it, and the press is dropped with no sound or screen change.
				if (event.getListenerActor().hit(x, y, true) == null) return;
				Assets.playSound(Assets.clickSound);
				game.setScreen(new PhaseSelectScreen(game));
			}
		});
		stage.addActor(playButtonImage);
		
		//옵션 버튼
		Image optionButtonImage = new Image(Assets.optionButtonImage);
		// Options and help sit at x=140 and x=340, mirrored 100 pixels either side of the 240
		// centre line, both at y=170.
		optionButtonImage.setPosition(140f - optionButtonImage.getWidth()/2, 170f - optionButtonImage.getHeight()/2);
		optionButtonImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getListenerActor().hit(x, y, true) == null) return;
				Assets.playSound(Assets.clickSound);
				game.setScreen(new OptionScreen(game));
			}
		});
		stage.addActor(optionButtonImage);
		
		//도움말 버튼
		Image helpButtonImage = new Image(Assets.helpButtonImage);
		helpButtonImage.setPosition(340f - helpButtonImage.getWidth()/2, 170f - helpButtonImage.getHeight()/2);
		helpButtonImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getListenerActor().hit(x, y, true) == null) return;
				Assets.playSound(Assets.clickSound);
				game.setScreen(new HelpScreen1(game));
			}
		});
		stage.addActor(helpButtonImage);
		
		//저작권 표시
		Image copyrightImage = new Image(Assets.copyrightImage);
		copyrightImage.setTouchable(Touchable.disabled);
		// Only x is centred; the fixed y of 6 keeps the image just above the bottom edge whatever
		// its height.
		copyrightImage.setPosition(240f - copyrightImage.getWidth()/2, 6f);
		stage.addActor(copyrightImage);
		
		// playSound checks the setting too, as it does for the click sounds.
		if (Settings.soundEnabled) {
			Assets.playSound(Assets.openingSound);
		}
	}
	
	/**
	 * Gdx.app.exit() ends the application, so backing out of the title screen leaves the game
	 * rather than returning to a splash screen.
	 */
	public void back() {
		Gdx.app.exit();
	}
}

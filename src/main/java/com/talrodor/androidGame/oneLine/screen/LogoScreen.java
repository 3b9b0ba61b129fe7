/*
 * Second splash on a white background: it shows the logo image centred at (240, 400), ignoring
 * touches, then switches to PlayButtonScreen after two seconds.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.talrodor.androidGame.oneLine.Assets;

public class LogoScreen extends BaseScreen{
	
	public LogoScreen(Game game) {
		super(game);
		
		setBackgroundColor(1, 1, 1);
	}

	@Override
	public void back() {
	}
	
	public void show() {
		super.show();
		
		Image logoAndCompanyNameImage = new Image(Assets.logoAndCompanyNameImage);
		logoAndCompanyNameImage.setTouchable(Touchable.disabled);
		logoAndCompanyNameImage.setPosition(240f - logoAndCompanyNameImage.getWidth()/2, 400f - logoAndCompanyNameImage.getHeight()/2);
		stage.addActor(logoAndCompanyNameImage);

		// A new Timer is made on each show(), and the task fires once, two seconds after
		// scheduling, building a fresh PlayButtonScreen rather than reusing one.
		Timer timer = new Timer();
		timer.scheduleTask(new Timer.Task() {
			public void run() {
				game.setScreen(new PlayButtonScreen(game));
			}
		}, 2);		
	}
}

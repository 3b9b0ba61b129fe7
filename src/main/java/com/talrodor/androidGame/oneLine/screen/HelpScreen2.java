package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talrodor.androidGame.oneLine.Assets;

/**
 * Second help page; back returns to the first.
 */
public class HelpScreen2 extends BaseScreen {

	public HelpScreen2(Game game) {
		super(game);
	}

	public void show() {
		super.show();

		Image beforeArrowButtonImage = addButton(Assets.beforeArrowButtonImage, 0, 0, new Runnable() {
			public void run() {
				back();
			}
		});

		Image helpContentImage = new Image(Assets.helpContentImage2);
		helpContentImage.setPosition(0, beforeArrowButtonImage.getHeight());
		helpContentImage.setTouchable(Touchable.disabled);
		stage.addActor(helpContentImage);
	}

	public void back() {
		Assets.playSound(Assets.clickSound);
		game.setScreen(new HelpScreen1(game));
	}
}

/*
 * Reuses HelpScreen1's page layout with the second content and without a next arrow; back returns
 * to the first page instead of the menu.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.talrodor.androidGame.oneLine.Assets;

/**
 * Second help page; back returns to the first.
 */
public class HelpScreen2 extends HelpScreen1 {

	public HelpScreen2(Game game) {
		super(game);
	}

	public void show() {
		showPage(Assets.helpContentImage2);
	}

	public void back() {
		Assets.playSound(Assets.clickSound);
		game.setScreen(new HelpScreen1(game));
	}
}

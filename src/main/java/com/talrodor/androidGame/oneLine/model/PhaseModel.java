/*
 * Data holder that carries a single count, stepCount, with no behaviour.
 */
package com.talrodor.androidGame.oneLine.model;

public class PhaseModel {
    public int stepCount;
}

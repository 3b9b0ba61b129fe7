/*
 * Data holder that wraps an array of PhaseModel, which stays null until assigned.
 */
package com.talrodor.androidGame.oneLine.model;

public class PhaseGroup {
    public PhaseModel[] phase;
}

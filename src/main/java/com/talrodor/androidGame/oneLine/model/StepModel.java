/*
 * Data holder that pairs an array of CircleModel with an array of LineModel.
 */
package com.talrodor.androidGame.oneLine.model;

public class StepModel {
    public CircleModel[] circle;
    public LineModel[] line;
}

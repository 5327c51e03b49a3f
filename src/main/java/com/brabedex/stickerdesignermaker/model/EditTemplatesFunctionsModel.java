/*
 * Pairs a display name and an int drawable value with one EditTemplateActivity.EditFunction value,
 * so a single list entry carries both what to show and which edit function it stands for. All
 * three values come from the constructor and can be replaced later through setters.
 */
package com.brabedex.stickerdesignermaker.model;

import com.brabedex.stickerdesignermaker.activities.EditTemplateActivity;

public class EditTemplatesFunctionsModel {

    private String functionName;
    private int functionDrawable;
    /**
     * Nothing checks this value for null, and two entries may share one function.
     */
    private EditTemplateActivity.EditFunction editFunctions;

    public EditTemplatesFunctionsModel(String functionName, int functionDrawable, EditTemplateActivity.EditFunction editFunctions) {
        this.functionName = functionName;
        this.functionDrawable = functionDrawable;
        this.editFunctions = editFunctions;
    }

    public EditTemplateActivity.EditFunction getEditFunctions() {
        return editFunctions;
    }

    public int getFunctionDrawable() {
        return functionDrawable;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setEditFunctions(EditTemplateActivity.EditFunction editFunctions) {
        this.editFunctions = editFunctions;
    }

    public void setFunctionDrawable(int functionDrawable) {
        this.functionDrawable = functionDrawable;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}

package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type ElectronicCardActivation (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class ElectronicCardActivation {
    public abstract Integer getOperation();

    public abstract void setOperation(int operation);
}

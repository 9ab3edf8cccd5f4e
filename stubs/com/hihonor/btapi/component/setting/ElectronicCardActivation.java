package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type ElectronicCardActivation (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class ElectronicCardActivation {
    public abstract Integer getOperation();

    public abstract void setOperation(int operation);
}

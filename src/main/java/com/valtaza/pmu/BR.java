package com.valtaza.pmu;

/**
 * Binding field ids of the module's layouts; they declare no variables, only the "all fields" id.
 */
public class BR {
    /**
     * Zero means every field at once; no variable has its own id.
     */
    public static final int _all = 0;
}

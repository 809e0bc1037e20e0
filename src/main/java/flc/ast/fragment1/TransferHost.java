package flc.ast.fragment1;

/**
 * Hears the click on one item of the panel.
 */
public interface TransferHost {
    void onTransferItemClick(com.valtaza.pmu.bean.TransferItem item);
}

// Stand-in for Material's DropdownMenuEndIconDelegate (not public): u is showHideDropdown.
package e1;

public interface j {

    void u();
}

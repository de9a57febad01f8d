/*
 * Declares the member-injection entry point that BaseHiltFragment calls on its generated
 * component.
 */
package address2;

public interface FragmentInjector {

    void injectMakingAddressDialog(MakingAddressDialog fragment);
}

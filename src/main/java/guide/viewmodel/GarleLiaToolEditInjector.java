/*
 * Declares the member-injection method that a generated component implements to fill the
 * dependencies of a GarleLiaDalroTorEditFragment.
 */
package guide.viewmodel;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit.GarleLiaDalroTorEditFragment;

public interface GarleLiaToolEditInjector {
    void injectGarleLiaDalroTorEditFragment(GarleLiaDalroTorEditFragment fragment);
}

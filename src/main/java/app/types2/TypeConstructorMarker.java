package app.types2;

import java.util.Collection;
import java.util.List;

import aa.n_2;
import d9.i_2;
import g9.h_2;
import g9.m0_2;
import X9.g_2;

/**
 * Also extends n_2; refine takes a g_2 and returns another constructor marker.
 */
public interface TypeConstructorMarker extends n_2 {

    i_2 getBuiltIns();
    h_2 getDeclarationDescriptor();
    List<m0_2> getParameters();
    Collection<KotlinType> getSupertypes();

    boolean isDenotable();
    TypeConstructorMarker refine(g_2 typeResolver);
}

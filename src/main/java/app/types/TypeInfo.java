/*
 * Joins TypeConstructorMarker and AddressChoiceViewModel into one interface. It re-declares their
 * supertype, parameter, built-ins, descriptor, denotability and refine methods with the return
 * types shown. It also adds getProjection, which returns a TypeProjection.
 */
package app.types;

import app.types2.TypeConstructorMarker;
import app.types2.TypeProjection;

import type.resolver.GiftDetailAction;

import builtins.EntranceState;

import descriptors.ClassDescriptor;

import markers.AddressChoiceViewModel;

import java.util.Collection;
import java.util.List;

public interface TypeInfo extends TypeConstructorMarker, AddressChoiceViewModel {
  @Override
  Collection getSupertypes();
  
  @Override
  List getParameters();
  
  @Override
  EntranceState getBuiltIns();
  
  @Override
  ClassDescriptor getDeclarationDescriptor();
  
  @Override
  boolean isDenotable();
  
  @Override
  TypeConstructorMarker refine(GiftDetailAction typeResolver);
  
  TypeProjection getProjection();
}

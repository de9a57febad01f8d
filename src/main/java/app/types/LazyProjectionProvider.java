/*
 * Defers a type lookup: invoke() passes the stored TypeProjection to EntranceAction.projectionType
 * on every call, with no caching.
 */
package app.types;

import app.types2.TypeProjection;

import functions.Function0;

class LazyProjectionProvider implements Function0 {
  private final TypeProjection projection;
  
  public LazyProjectionProvider(TypeProjection projection) {
    this.projection = projection;
  }
  
  @Override
  public Object invoke() {
    return EntranceAction.projectionType(this.projection);
  }
}

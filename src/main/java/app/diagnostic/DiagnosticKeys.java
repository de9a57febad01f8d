/*
 * Holds one Descriptor.DataKey, created once as an anonymous subclass and exposed through a static
 * getter.
 */
package app.diagnostic;

import descriptor.Descriptor;

public abstract class DiagnosticKeys {
   private static final Descriptor.DataKey DEPRECATED_FUNCTION_KEY = new Descriptor.DataKey() {
   };

   public static final Descriptor.DataKey getDEPRECATED_FUNCTION_KEY() {
      return DEPRECATED_FUNCTION_KEY;
   }
}

package app.types2;

/**
 * Base contract; TypeParameterMarker extends it and redeclares both methods.
 */
public interface TypeMarker {

    boolean isTypeParameter();  // distinguishes type parameters from regular types
    KotlinType substitutionResult(KotlinType typeArg);  // substitute a type parameter with a type argument
}

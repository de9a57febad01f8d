package app.types2;

/**
 * Redeclares both TypeMarker methods without changing their signatures.
 */
public interface TypeParameterMarker extends TypeMarker {

    @Override
    boolean isTypeParameter();  // distinguishes type parameters from regular types

    @Override
    KotlinType substitutionResult(KotlinType typeArg);  // substitute a type parameter with a type argument
}

package type.resolver;

import types.TypeConstructor;

// Type constructor marker without members of its own.
public interface TypeRef extends TypeConstructor {
}

/*
 * Empty abstract base class that adds no state or behavior.
 */
package kr.co.prinovo.common.base;

public abstract class BaseAnchor {
}

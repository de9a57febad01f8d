/*
 * Integer division that rounds the quotient up.
 */
package calendar.mode;

/**
 * IntMath 类（整数数学工具）
 */
public abstract class IntMath {
    // 整数除法，结果向上取整
    static final int ceilDivide(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // With 7 and 3, the quotient is 2 and the remainder 1, so 3 is returned; a zero divisor
        // throws ArithmeticException.
        if (dividend % divisor == 0) {
            return quotient;
        }
        quotient++;
        return quotient;
    }
}

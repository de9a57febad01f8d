/*
 * Filter that reports, as an int bit mask, which descriptor kinds it fully excludes, with toString
 * giving the concrete class's simple name. NoKindFilter excludes nothing and returns 0.
 * ClassifierKindFilter computes its mask once, in a static initializer, from the masks on
 * ButtonItem.Companion.
 */
package scope.descriptor;

public abstract class DescriptorKindFilter {

	public abstract int getFullyExcludedDescriptorKinds();

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public static final class ClassifierKindFilter extends DescriptorKindFilter {

		public static final DescriptorKindFilter.ClassifierKindFilter INSTANCE = new DescriptorKindFilter.ClassifierKindFilter();
		private static final int excludedKinds;

		private ClassifierKindFilter() {
		}

		@Override
		public int getFullyExcludedDescriptorKinds() {
			return excludedKinds;
		}

		static {
			// Every kind is excluded except functions and variables.
			ButtonItem.BackButtonClicked companion = ButtonItem.Companion;
			// For example, if the all-kinds mask were 0b1111, functions 0b0010 and variables
			// 0b0100, the result would be 0b1111 & ~0b0110 = 0b1001.
			excludedKinds = companion.getALL_KINDS_MASK() & ~(companion.getFUNCTIONS_MASK() | companion.getVARIABLES_MASK());
		}
	}

	public static final class NoKindFilter extends DescriptorKindFilter {

		public static final DescriptorKindFilter.NoKindFilter INSTANCE = new DescriptorKindFilter.NoKindFilter();

		private NoKindFilter() {
		}

		@Override
		public int getFullyExcludedDescriptorKinds() {
			return 0;
		}
	}
}

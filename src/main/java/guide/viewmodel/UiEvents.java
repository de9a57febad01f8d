package guide.viewmodel;

public interface UiEvents {
    final class FinishEvent implements UiEvents{
        public static final int $stable = 0;
        public static final FinishEvent INSTANCE = new FinishEvent();
        private FinishEvent(){

        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FinishEvent)) return false;
            return true;
        }
        @Override
        public int hashCode() {
            return 1293432421;
        }
        @Override
        public String toString() {
            return "Finish";
        }
    }
}

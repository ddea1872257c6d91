package rm.com.audiowave;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int animateExpansion = 2130903085;
        public static final int chunkHeight = 2130903191;
        public static final int chunkRadius = 2130903192;
        public static final int chunkSpacing = 2130903193;
        public static final int chunkWidth = 2130903194;
        public static final int minChunkHeight = 2130903536;
        public static final int progress = 2130903573;
        public static final int touchable = 2130903743;
        public static final int waveColor = 2130903759;

        private attr() {
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AudioWaveView =
                {
                        2130903085, 2130903191, 2130903192,
                        2130903193, 2130903194, 2130903536,
                        2130903573, 2130903743, 2130903759
                };

        public static final int AudioWaveView_animateExpansion = 0;
        public static final int AudioWaveView_chunkHeight = 1;
        public static final int AudioWaveView_chunkRadius = 2;
        public static final int AudioWaveView_chunkSpacing = 3;
        public static final int AudioWaveView_chunkWidth = 4;
        public static final int AudioWaveView_minChunkHeight = 5;
        public static final int AudioWaveView_progress = 6;
        public static final int AudioWaveView_touchable = 7;
        public static final int AudioWaveView_waveColor = 8;
    }
}

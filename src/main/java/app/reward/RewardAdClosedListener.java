package app.reward;

/** The screen that gets the reward when a rewarded ad closes (DashBoardActivity). */
public interface RewardAdClosedListener {
}

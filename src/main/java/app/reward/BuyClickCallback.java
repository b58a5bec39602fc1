package app.reward;

/** The screen whose reward dialog offers "Upgrade" (DashBoardActivity). */
public interface BuyClickCallback {
}

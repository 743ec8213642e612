package cos;

/**
 * Asks the server for a new COS credential; CredentialRefreshCallback stores it and posts this
 * task again.
 */
public final class CredentialRefreshTask implements Runnable {
    public final CosUploader owner;

    public CredentialRefreshTask(CosUploader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.cosService.getCosCredential(new CredentialRefreshCallback(owner));
    }
}

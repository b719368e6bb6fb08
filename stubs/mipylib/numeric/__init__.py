# Stand-in for the host's mipylib.numeric package.

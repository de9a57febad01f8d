package garbage
